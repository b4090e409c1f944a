package lib.goaltall.core.conf;

/**
 * Request codes shared by screens.
 */
public class HandlerCode {

    /**
     * The QR scan's request code: the code the scanner (zxing's IntentIntegrator) answers with,
     * so that its parseActivityResult reads the scan back.
     */
    public static final int REQUEST_CODE_SCAN = 0x0000c0de;
}
