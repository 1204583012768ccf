// Stand-in for SK planet CommandBuilder: builds the purchase-history command JSON, not the real SDK.
package com.skplanet.dev.guide.helper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

public class CommandBuilder {
    public String requestPurchaseHistory(String appId, String[] productIds) {
        Gson gson = new Gson();
        JsonObject param = new JsonObject();
        param.addProperty("appid", appId);
        param.add("product_id", gson.toJsonTree(productIds));
        JsonObject cmd = new JsonObject();
        cmd.addProperty("method", "request_purchase_history");
        cmd.add("param", param);
        return gson.toJson(cmd);
    }
}
