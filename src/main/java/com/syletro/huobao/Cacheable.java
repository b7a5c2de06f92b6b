package com.syletro.huobao;

/**
 * An in-memory cache that AppUtils can empty.
 */
public interface Cacheable {
    void clear();
}
