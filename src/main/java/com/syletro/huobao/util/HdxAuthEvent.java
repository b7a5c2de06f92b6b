package com.syletro.huobao.util;

/**
 * HDX 授权完成事件，携带授权 token，通过 EventBus 发布。
 */
public class HdxAuthEvent {
    /**
     * When posted by deliver, this is always a non-empty token.
     */
    public final String token;

    public HdxAuthEvent(String token) {
        this.token = token;
    }
}
