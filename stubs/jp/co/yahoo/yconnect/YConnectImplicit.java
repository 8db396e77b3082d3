// Stand-in for the Yahoo! JAPAN YConnect SDK (jp.co.yahoo.yconnect), which is not served here.
// Yahoo's servers can't be reached: requestAuthorization opens nothing, so no response comes back
// and no one is signed in. A response URI handed to parseAuthorizationResponse is still read (its
// fragment's access_token, expires_in and id_token, after the state check), and verifyIdToken
// decodes the ID token's payload without checking its signature.
package jp.co.yahoo.yconnect;

import android.content.Context;
import android.net.Uri;

import jp.co.yahoo.yconnect.core.oidc.IdTokenObject;

public class YConnectImplicit {

    private static final YConnectImplicit INSTANCE = new YConnectImplicit();

    private String accessToken;
    private long accessTokenExpiration;
    private String idToken;
    private IdTokenObject idTokenObject;

    public static YConnectImplicit getInstance() {
        return INSTANCE;
    }

    public void init(String clientId, String customUriScheme, String state, String display,
            String[] prompt, String[] scope, String nonce, String bail, String maxAge) {
    }

    public void requestAuthorization(Context context) {
    }

    public void parseAuthorizationResponse(Uri uri, String customUriScheme, String state) {
        Uri fragment = Uri.parse("?" + (uri == null || uri.getFragment() == null ? "" : uri.getFragment()));
        if (state != null && !state.equals(fragment.getQueryParameter("state"))) {
            throw new IllegalStateException("state does not match");
        }
        accessToken = fragment.getQueryParameter("access_token");
        String expiresIn = fragment.getQueryParameter("expires_in");
        accessTokenExpiration = expiresIn == null ? 0L : System.currentTimeMillis() / 1000 + Long.parseLong(expiresIn);
        idToken = fragment.getQueryParameter("id_token");
    }

    public String getAccessToken() {
        return accessToken;
    }

    public long getAccessTokenExpiration() {
        return accessTokenExpiration;
    }

    public String getIdToken() {
        return idToken;
    }

    public void verifyIdToken(String idTokenString, String clientId, String nonce, long accessTokenExpiration,
            String accessTokenString, String maxAge) {
        idTokenObject = IdTokenObject.decode(idTokenString);
    }

    public IdTokenObject getIdTokenObject() {
        return idTokenObject;
    }
}
