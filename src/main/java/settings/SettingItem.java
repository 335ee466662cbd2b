package settings;

/**
 * One choice of a settings dialog: its number (an id, a value or a type, as the list using it
 * means it) and its shown name. pro / requiresPro mark a choice kept for subscribers.
 */
public class SettingItem {
    public int id;
    public int value;
    public int type;
    public String title;
    public String label;
    public boolean pro;
    public boolean requiresPro;

    public SettingItem() {
        this(0, "");
    }

    public SettingItem(int id, String title) {
        this.id = id;
        this.value = id;
        this.type = id;
        this.title = title;
        this.label = title;
    }
}
