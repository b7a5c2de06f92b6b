package com.syletro.tools.widget.banner.entity;

import java.io.Serializable;

/**
 * Base of the models an XBanner shows.
 */
public class SimpleBannerInfo implements Serializable {
}
