/*
 * Shares one type 0 OpenIdClient, created when the class is first initialized.
 */
package openid.client;

public abstract class OpenIdHolder {
    public static final OpenIdClient instance = new OpenIdClient(0);
}
