/*
 * Inherits everything from the AndroidX FileProvider, giving the app a provider class under its
 * own name.
 */
package com.galtevel.okrmanagement.common;

import androidx.core.content.FileProvider;

public class MyFileProvider extends FileProvider {
}
