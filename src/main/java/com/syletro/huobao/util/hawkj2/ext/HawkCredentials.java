/*
 * Exposes an identifier, a password string and an Algorithm through read-only getters.
 */
package com.syletro.huobao.util.hawkj2.ext;

import com.syletro.huobao.util.hawkj2.Algorithm;

public interface HawkCredentials {
    String getId();
    String getPwd();
    Algorithm getAlgorithm();
}
