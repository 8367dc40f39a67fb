/*
 * Single-method callback that hands a clicked Node and its int position to the implementer.
 */
package com.galtevel.okrmanagement.customview.treenodeview;

public interface OnNodeContentClickListener {

    void onClick(Node node, int position);
}
