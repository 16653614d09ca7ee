// Stand-in for the push SDK's message class push.client.PushMessage (push is not rebuilt here):
// a message carries its extras as a map.
package push.client;

import java.util.HashMap;
import java.util.Map;

public class PushMessage {
    public Map<String, Object> extras = new HashMap<>();
}
