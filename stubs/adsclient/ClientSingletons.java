// Stand-in for the ads SDK's holder of client-side singletons (here only the flag reader).
package adsclient;

import com.google.android.gms.internal.ads.xe;

public final class ClientSingletons {
    public static final ClientSingletons instance = new ClientSingletons();

    public final xe flags = new xe();
}
