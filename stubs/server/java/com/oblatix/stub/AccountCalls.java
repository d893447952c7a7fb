package com.oblatix.stub;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

/**
 * STAND-IN for the cloud server's account calls: the account's phone and email (shown masked),
 * verification codes, and changing the phone or email. Sending a code is not rebuilt (SMS and
 * email delivery are the server's job): the code "sent" is kept in the state under
 * verifyCodes.{address}.{bizType}, where a test reads it. Seed: stub-server-account.json.
 */
final class AccountCalls {

    private static final Random RANDOM = new Random();

    private AccountCalls() {
    }

    static void register(final StubServer s) throws IOException {
        s.seed("/stub-server-account.json");
        s.on("GET /v3/users/info", new StubServer.Handler() {
            @Override
            public JsonObject handle(Map<String, String> params, String[] path) {
                JsonObject account = s.state().getAsJsonObject("account");
                JsonObject info = new JsonObject();
                info.addProperty("confusedPhone", maskPhone(account.get("phone").getAsString()));
                info.addProperty("confusedEmail", maskEmail(account.get("email").getAsString()));
                return StubServer.ok("userInfo", info);
            }
        });
        s.on("POST /v3/users/verifycode", new StubServer.Handler() {
            @Override
            public JsonObject handle(Map<String, String> params, String[] path) {
                String address = address(s, params);
                if (address.isEmpty()) {
                    return StubServer.error(101010, "no address to send the code to");
                }
                JsonObject codes = s.state().getAsJsonObject("verifyCodes");
                if (!codes.has(address)) {
                    codes.add(address, new JsonObject());
                }
                codes.getAsJsonObject(address).addProperty(params.get("bizType"),
                        String.format(Locale.US, "%06d", RANDOM.nextInt(1000000)));
                return StubServer.ok();
            }
        });
        s.on("POST /v3/users/verifycode/check", new StubServer.Handler() {
            @Override
            public JsonObject handle(Map<String, String> params, String[] path) {
                return useCode(s, params) ? StubServer.ok() : StubServer.error(101011, "wrong verify code");
            }
        });
        s.on("PUT /v3/users/contact", new StubServer.Handler() {
            @Override
            public JsonObject handle(Map<String, String> params, String[] path) {
                if (!useCode(s, params)) {
                    return StubServer.error(101011, "wrong verify code");
                }
                String field = "UPDATE_VALIDATE_NEW_PHONE".equals(params.get("bizType")) ? "phone" : "email";
                s.state().getAsJsonObject("account").addProperty(field, params.get("contact"));
                return StubServer.ok();
            }
        });
    }

    /** Where the code goes: the account's own phone or email for the old-address checks, else the contact given. */
    private static String address(StubServer s, Map<String, String> params) {
        JsonObject account = s.state().getAsJsonObject("account");
        String bizType = String.valueOf(params.get("bizType"));
        if ("UPDATE_VALIDATE_OLD_PHONE".equals(bizType)) {
            return account.get("phone").getAsString();
        } else if ("UPDATE_VALIDATE_OLD_EMAIL".equals(bizType)) {
            return account.get("email").getAsString();
        }
        return params.get("contact") == null ? "" : params.get("contact");
    }

    /** True, and the code is used up, when it is the one sent to the address for the biz type. */
    private static boolean useCode(StubServer s, Map<String, String> params) {
        JsonObject codes = s.state().getAsJsonObject("verifyCodes").getAsJsonObject(address(s, params));
        String bizType = params.get("bizType");
        if (codes == null || bizType == null || !codes.has(bizType)
                || !codes.get(bizType).getAsString().equals(params.get("code"))) {
            return false;
        }
        codes.remove(bizType);
        return true;
    }

    private static String maskPhone(String phone) {
        return phone.length() < 8 ? phone : phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }

    private static String maskEmail(String email) {
        int at = email.indexOf('@');
        return at < 1 ? email : email.charAt(0) + "***" + email.substring(at);
    }
}
