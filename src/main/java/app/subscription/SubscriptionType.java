/*
 * A single enum constant, Subscription, that carries the code "subs".
 */
package app.subscription;

public enum SubscriptionType {
    Subscription("subs");

    private final String code;

    SubscriptionType(String code) {
        this.code = code;
    }

    public final String getCode() {
        return code;
    }

}
