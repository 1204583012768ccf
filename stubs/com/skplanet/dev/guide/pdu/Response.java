// Stand-in for SK planet Response: billing response data, not the real SDK.
package com.skplanet.dev.guide.pdu;

import java.util.List;

public class Response {
    public Result result;

    public static class Result {
        public String code;
        public String message;
        public String txid;
        public List<Product> product;
    }

    public static class Product {
        public String id;
        public int validity;
    }
}
