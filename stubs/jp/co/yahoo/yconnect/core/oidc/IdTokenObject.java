// Stand-in for the Yahoo! JAPAN YConnect SDK's decoded ID token (not served here): the payload's
// "sub" claim as the user id.
package jp.co.yahoo.yconnect.core.oidc;

import android.util.Base64;

import org.json.JSONObject;

public class IdTokenObject {

    private final String userId;

    IdTokenObject(String userId) {
        this.userId = userId;
    }

    public static IdTokenObject decode(String idTokenString) {
        try {
            String payload = new String(Base64.decode(idTokenString.split("\\.")[1], Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING), "UTF-8");
            return new IdTokenObject(new JSONObject(payload).optString("sub", null));
        } catch (Exception e) {
            throw new IllegalArgumentException("invalid id token", e);
        }
    }

    public String getUserId() {
        return userId;
    }
}
