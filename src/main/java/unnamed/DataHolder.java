/*
 * Holds public, mutable text, an index range, a name, data and checksum bytes, and prefix/suffix
 * strings.
 */
package unnamed;

public class DataHolder {
    public String text = "";
    public int startIndex = 0;
    public int endIndex = 0;

    public String name;
    public byte[] data;
    public String prefix = "";
    public byte[] checksum;
    public String suffix = "";

    /**
     * Fills the three fields without initializers, so no field of a new holder is null.
     */
    public DataHolder(){
        this.data = new byte[0];
        this.checksum = new byte[0];
        this.name = "";
    }
}
