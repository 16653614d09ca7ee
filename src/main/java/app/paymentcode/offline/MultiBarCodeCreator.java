/*
 * Multi-code mode of the shared creator: the cached single code is never read.
 */
package app.paymentcode.offline;

public class MultiBarCodeCreator extends RalraZoCreator {
    @Override
    public boolean useSingleBarCode() {
        return false;
    }
}
