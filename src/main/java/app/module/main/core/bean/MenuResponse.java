package app.module.main.core.bean;

import java.util.List;

/**
 * The home menu handed to the home page: its update time and the components it shows.
 */
public class MenuResponse {
    public String updateTime;
    public Content content;

    public static class Content {
        public List<MenuItem2> items;
    }
}
