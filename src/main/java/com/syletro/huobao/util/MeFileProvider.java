/*
 * Subclass of the AndroidX FileProvider with no additions, so all behaviour is inherited.
 */
package com.syletro.huobao.util;

import androidx.core.content.FileProvider;

public class MeFileProvider extends FileProvider {

}
