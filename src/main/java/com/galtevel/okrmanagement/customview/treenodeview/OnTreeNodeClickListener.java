/*
 * A callback shaped like the content listener, receiving the Node and its int position on each
 * click.
 */
package com.galtevel.okrmanagement.customview.treenodeview;

public interface OnTreeNodeClickListener {
    void onClick(Node node, int position);
}
