package app.oaid;

/**
 * Answer of one OAID lookup: the id, or the error that stopped it.
 */
public interface OaidListener {

    void onOAIDGetComplete(String result);

    void onOAIDGetError(Exception e);
}
