package com.syletro.huobao.util.hawkj2;

/**
 * MAC algorithm of a Hawk credential.
 */
public enum Algorithm {
    SHA_1, SHA_256
}
