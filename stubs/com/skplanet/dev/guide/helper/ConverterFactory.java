// Stand-in for SK planet ConverterFactory: parses billing JSON into Response, not the real SDK.
package com.skplanet.dev.guide.helper;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.skplanet.dev.guide.pdu.Response;

public class ConverterFactory {
    public static Converter getConverter() { return new Converter(); }

    public static class Converter {
        public Response fromJson(String json) {
            try {
                Response r = new Gson().fromJson(json, Response.class);
                return r == null || r.result == null ? null : r;
            } catch (JsonParseException e) {
                return null;
            }
        }
    }
}
