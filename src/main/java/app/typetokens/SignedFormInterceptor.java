/*
 * Rewrites every POST before it is sent; requests with any other method pass through unchanged.
 * Device and app fields are merged with the original form fields into one map. Fields holding JSON
 * lists are parsed with Gson, using this package's type tokens, and stored as lists under new
 * keys, while all other fields stay strings. The map becomes JSON, which RequestSigner encrypts
 * with a random 16-character key. That key is then encrypted with the RSA public key from
 * BaseApplication.serverPubKey and Base64 encoded, and both values are sent URL encoded with the
 * channel and version as the new form body.
 */
package app.typetokens;

import com.google.gson.Gson;

import com.velvorix.ai.wssp.base.BaseApplication;

import app.device.PrefsStore;

import codec.Base64Util;

import util.DateFormatUtils;

import crypto.RequestSigner;

import java.io.IOException;
import java.net.URLEncoder;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import javax.crypto.Cipher;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class SignedFormInterceptor implements Interceptor {
    /**
     * The replacement payload is assembled by hand in name=value&name=value form, so this is the
     * content type it is sent with.
     */
    public static final MediaType FORM_MEDIA_TYPE = MediaType.parse("application/x-www-form-urlencoded;charset=utf-8");

    @Override // okhttp3.Interceptor
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        String method = request.method();
        if ("POST".equals(method)) {
            RequestBody body = request.body();
            // Device fields are added to every form; list fields are parsed from JSON.
            FormBody.Builder builder = new FormBody.Builder();
            // The device fields go first, so if the original form repeats a name such as t or uid,
            // the map below keeps the original form's value, which is put later.
            builder.add("t", DateFormatUtils.formatTime(3, System.currentTimeMillis()));
            builder.add("qd", PrefsStore.getChannel(BaseApplication.appContext));
            builder.add("bimei", PrefsStore.getString2(BaseApplication.appContext, "bimei", ""));
            builder.add("simei", PrefsStore.getString2(BaseApplication.appContext, "simei", ""));
            builder.add("did", PrefsStore.getString2(BaseApplication.appContext, "did", ""));
            builder.add("uid", PrefsStore.getString2(BaseApplication.appContext, "uid", ""));
            builder.add("ver", PrefsStore.getString2(BaseApplication.appContext, "app_version", ""));
            // Each list starts empty, so an absent field leaves it at size 0 and it is skipped
            // below. A field whose JSON is null makes Gson return null, which the null checks
            // below cover; invalid JSON throws from fromJson and is not caught in this method.
            List makeWorksList = new ArrayList();
            List chatMessages = new ArrayList();
            List minimaxMessages = new ArrayList();
            List openaiMessages = new ArrayList();
            List iflytekMessages = new ArrayList();
            List baiduebMessages = new ArrayList();
            List sensitiveList = new ArrayList();
            List invoiceList = new ArrayList();
            List dataList = new ArrayList();
            // A body that is not a FormBody, including a missing one, adds nothing, so the
            // rewritten request carries only the device fields and the original body is replaced.
            if (body instanceof FormBody) {
                FormBody formBody = (FormBody) body;
                for (int i = 0; i < formBody.size(); i++) {
                    // Names are compared in encoded form, while list values are read decoded, so
                    // percent-encoded JSON is parsed as plain JSON.
                    String name = formBody.encodedName(i);
                    if ("make_works_request".equals(name)) {
                        String value = formBody.value(i);
                        makeWorksList = (List) new Gson().fromJson(value, new MakeWorksListType().type);
                    } else if ("chatMessagesRequest".equals(name)) {
                        String value = formBody.value(i);
                        chatMessages = (List) new Gson().fromJson(value, new ChatHistoryTypeToken().type);
                    } else if ("minimaxMessagesRequest".equals(name)) {
                        String value = formBody.value(i);
                        minimaxMessages = (List) new Gson().fromJson(value, new MinimaxMessageListType().type);
                    } else if ("openaiMessagesRequest".equals(name)) {
                        String value = formBody.value(i);
                        openaiMessages = (List) new Gson().fromJson(value, new ChatReplyTypeToken().type);
                    } else if ("iflytekMessagesRequest".equals(name)) {
                        String value = formBody.value(i);
                        iflytekMessages = (List) new Gson().fromJson(value, new ChatSessionTypeToken().type);
                    } else if ("baiduebMessagesRequest".equals(name)) {
                        String value = formBody.value(i);
                        baiduebMessages = (List) new Gson().fromJson(value, new ChatBatchTypeToken().type);
                    } else if ("sensitiveListRequest".equals(name)) {
                        String value = formBody.value(i);
                        sensitiveList = (List) new Gson().fromJson(value, new ReportSensitiveListType().type);
                    } else if ("invoice_list".equals(name)) {
                        String value = formBody.value(i);
                        invoiceList = (List) new Gson().fromJson(value, new InvoiceListType().type);
                    } else if ("data_list_request".equals(name)) {
                        String value = formBody.value(i);
                        dataList = (List) new Gson().fromJson(value, new VivoDataListType().type);
                    } else {
                        // Unrecognised fields are copied with name and value still encoded, so
                        // addEncoded does not encode them a second time.
                        builder.addEncoded(name, formBody.encodedValue(i));
                    }
                }
            }
            FormBody mergedBody = builder.build();
            // The map holds decoded names and values; a repeated name keeps only its last value,
            // and HashMap gives no fixed field order in the JSON.
            HashMap map = new HashMap();
            if (mergedBody != null) {
                try {
                    for (int i = 0; i < mergedBody.size(); i++) {
                        map.put(mergedBody.name(i), mergedBody.value(i));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Three lists share the key list, and the last non-empty one put wins, in the order
            // make-works, sensitive, invoice. For example, with both make_works_request and
            // invoice_list filled, list holds the invoices; any plain field named list is also
            // overwritten.
            if (makeWorksList != null && makeWorksList.size() > 0) {
                map.put("list", makeWorksList);
            }
            if (chatMessages != null && chatMessages.size() > 0) {
                map.put("chatMessages", chatMessages);
            }
            if (minimaxMessages != null && minimaxMessages.size() > 0) {
                map.put("minimaxMessages", minimaxMessages);
            }
            if (openaiMessages != null && openaiMessages.size() > 0) {
                map.put("openaiMessages", openaiMessages);
            }
            if (iflytekMessages != null && iflytekMessages.size() > 0) {
                // This list goes under a key that differs from the one its form field name
                // suggests.
                map.put("xunfeixhMessages", iflytekMessages);
            }
            if (baiduebMessages != null && baiduebMessages.size() > 0) {
                map.put("baiduebMessages", baiduebMessages);
            }
            if (sensitiveList != null && sensitiveList.size() > 0) {
                map.put("list", sensitiveList);
            }
            if (invoiceList != null && invoiceList.size() > 0) {
                map.put("list", invoiceList);
            }
            if (dataList != null && dataList.size() > 0) {
                map.put("dataList", dataList);
            }
            // List values serialize as JSON arrays and every other entry as a JSON string.
            String json = new Gson().toJson(map);
            // Channel and version are read again to travel as plain fields outside the encrypted
            // part.
            String channel = PrefsStore.getChannel(BaseApplication.appContext);
            String version = PrefsStore.getString2(BaseApplication.appContext, "app_version", "");
            String payload = "";
            try {
                // The JSON is encrypted with a random key, which is itself encrypted with the server's RSA key.
                SecureRandom random = new SecureRandom();
                StringBuilder sb = new StringBuilder();
                // 16 picks from a 62-character alphabet give about 95 bits of randomness, since 16
                // × log2 62 ≈ 16 × 5.95.
                for (int i = 0; i < 16; i++) {
                    sb.append("abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789".charAt(random.nextInt(62)));
                }
                String key = sb.toString();
                String encrypted = RequestSigner.encrypt(json, key);
                // getBytes uses the default charset, but every key character is ASCII, so this is
                // 16 bytes in any ASCII-compatible charset.
                byte[] keyBytes = key.getBytes();
                byte[] encryptedKey;
                try {
                    // The Base64 text is decoded and read as an X.509 SubjectPublicKeyInfo
                    // structure.
                    byte[] publicKeyBytes = Base64Util.decode(BaseApplication.serverPubKey);
                    PublicKey publicKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(publicKeyBytes));
                    Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
                    // PKCS#1 padding allows up to the key length minus 11 bytes, for example 245
                    // for a 2048-bit key, which is ample for 16 bytes.
                    cipher.init(Cipher.ENCRYPT_MODE, publicKey);
                    encryptedKey = cipher.doFinal(keyBytes);
                } catch (Exception e) {
                    e.printStackTrace();
                    encryptedKey = null;
                }
                String encodedKey = Base64Util.encode(encryptedKey);
                // Produces req=<encrypted>&sec=<encoded key>&qf=<channel>&iv=<version>; only req
                // and sec go through URLEncoder, while channel and version are appended as read.
                StringBuilder form = new StringBuilder();
                form.append("req=");
                form.append(URLEncoder.encode(encrypted, "UTF-8"));
                form.append("&sec=");
                form.append(URLEncoder.encode(encodedKey, "UTF-8"));
                form.append("&qf=");
                form.append(channel);
                form.append("&iv=");
                form.append(version);
                payload = form.toString();
            } catch (Exception e) {
                e.printStackTrace();
                e.getMessage();
            }
            if (payload != null) {
                // newBuilder copies the URL and headers and swaps only the body, which is created
                // from the payload string with FORM_MEDIA_TYPE.
                request = request.newBuilder().post(RequestBody.create(FORM_MEDIA_TYPE, payload)).build();
            }
            Objects.toString(request.url());
        } else {
            "GET".equals(method);
        }
        return chain.proceed(request);
    }
}
