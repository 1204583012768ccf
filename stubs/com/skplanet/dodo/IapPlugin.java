// Stand-in for SK planet IapPlugin: billing that answers UNPAID unless a test calls setPaid(true), not the real SDK.
package com.skplanet.dodo;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.skplanet.dev.guide.pdu.Response;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicLong;

public class IapPlugin {
    private static final AtomicLong SEQ = new AtomicLong();
    private static volatile boolean paid;

    public interface RequestCallback {
        void onResponse(IapResponse response);
        void onError(String reqId, String errCode, String msg);
    }

    public static IapPlugin getPlugin(Activity activity, String mode) { return new IapPlugin(); }
    public static void setPaid(boolean value) { paid = value; }
    public void exit() { }

    public Bundle sendPaymentRequest(String appId, String productId, String productName, String tid,
            String bpInfo, RequestCallback cb) {
        String id = "req-" + SEQ.incrementAndGet();
        // Answers locally from the paid flag; appId, productName, tid and bpInfo are ignored,
        // where the real plugin sends them on.
        return post(cb, id, json(paid ? "0000" : "9100", paid ? "paid" : "payment cancelled", id, productId));
    }

    public Bundle sendCommandRequest(String command, RequestCallback cb) {
        String id = "req-" + SEQ.incrementAndGet(), json;
        try {
            json = json("0000", "", null, new Gson().fromJson(JsonParser.parseString(command)
                    .getAsJsonObject().getAsJsonObject("param").get("product_id"), String[].class));
        } catch (RuntimeException e) {
            json = null;
        }
        // Only param.product_id is read from the command; the method name and appid are ignored.
        return post(cb, id, json);
    }

    private static String json(String code, String message, String txid, String... ids) {
        Response resp = new Response();
        Response.Result r = resp.result = new Response.Result();
        r.code = code;
        r.message = message;
        r.txid = txid;
        r.product = new ArrayList<>();
        for (String pid : ids) {
            Response.Product p = new Response.Product();
            p.id = pid;
            p.validity = paid ? 1 : 0;
            r.product.add(p);
        }
        return new Gson().toJson(resp);
    }

    private static Bundle post(RequestCallback cb, String id, String json) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (json == null) {
                cb.onError(id, "9999", "invalid command");
            } else {
                cb.onResponse(new IapResponse(json));
            }
        });
        Bundle b = new Bundle();
        b.putString("req.id", id);
        return b;
    }
}
