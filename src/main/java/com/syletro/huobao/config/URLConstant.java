/*
 * Holds the default consumer credentials and service URLs. TEMPLE_FILE repeats
 * DEFAULT_SERVICE_URL's text with /print/temp_list appended instead of being built from it, so
 * each must be edited separately.
 */
package com.syletro.huobao.config;

public class URLConstant {

    public static final String DEFAULT_CONSUMER_KET = "YOUR_CONSUMER_KEY";
    public static final String DEFAULT_CONSUMER_SECRET = "YOUR_CONSUMER_SECRET";

    public static final String DEFAULT_SERVICE_URL = "http://api.service.example:9090/accupass";


    public static final String TEMPLE_FILE = "http://api.service.example:9090/accupass/print/temp_list";
}
