// Stand-in for the remote config SDK's ConfigContainer: a set of config values.
package configinternal;

import org.json.JSONObject;

public final class ConfigContainer {
    public final JSONObject configs;

    public ConfigContainer(JSONObject configs) {
        this.configs = configs;
    }
}
