// Stand-in for SK planet ParamsBuilder: builds a key=value&... string, not the real SDK.
package com.skplanet.dev.guide.helper;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class ParamsBuilder {
    private final StringBuilder sb = new StringBuilder();

    public ParamsBuilder put(String key, String value) {
        sb.append(sb.length() > 0 ? "&" : "").append(key).append('=')
                .append(URLEncoder.encode(value == null ? "" : value, StandardCharsets.UTF_8));
        return this;
    }

    public String build() { return sb.toString(); }
}
