/*
 * Single-code mode of the shared creator: the cached single code becomes the head.
 */
package app.paymentcode.offline;

public class SingleBarCodeCreator extends RalraZoCreator {
    @Override
    public boolean useSingleBarCode() {
        return true;
    }
}
