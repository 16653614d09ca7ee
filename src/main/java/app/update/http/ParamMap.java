package app.update.http;

import java.util.HashMap;

/**
 * Query parameters of an update request.
 */
public class ParamMap extends HashMap<String, Object> {
}
