package app.backup;

/**
 * An asset pack by id and name, with its download status.
 */
public class BasePack {
    public final int id;
    public final String name;
    public int status;

    public BasePack(int id, String name) {
        this.id = id;
        this.name = name;
    }
}
