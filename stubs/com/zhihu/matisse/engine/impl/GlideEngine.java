// Stand-in for the Matisse image picker: the Glide thumbnail engine; with no picker UI it has nothing to load.
package com.zhihu.matisse.engine.impl;

public class GlideEngine {
}
