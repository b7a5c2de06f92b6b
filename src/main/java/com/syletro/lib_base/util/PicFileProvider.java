/*
 * Subclasses FileProvider unchanged, giving the app its own provider class.
 */
package com.syletro.lib_base.util;

import androidx.core.content.FileProvider;

public class PicFileProvider extends FileProvider {
}
