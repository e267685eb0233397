/*
 * Immutable holder of three integers, id, idEnable and interval, set once by the constructor and
 * read back through getters; toString renders them for logging.
 */
package message.msg;

public class ConfigMsg {
    private int id;
    private int idEnable;
    private int interval;

    public ConfigMsg(int id, int idEnable, int interval) {
        this.id = id;
        this.idEnable = idEnable;
        this.interval = interval;
    }

    public int getId() {
        return id;
    }

    public int getIdEnable() {
        return idEnable;
    }

    public int getInterval() {
        return interval;
    }

    @Override
    public String toString() {
        return "ComMsg{" +
                "id=" + id +
                ", idEnable=" + idEnable +
                ", interval=" + interval +
                '}';
    }

    /**
     * Constants 1 and 0 named for the two idEnable states; the constructor accepts any int and
     * checks nothing against them.
     */
    public interface Status {
        int ID_ENABLE_ON = 1;
        int ID_ENABLE_OFF = 0;
    }
}
