// Stand-in for HUAWEI ScanKit (com.huawei.hms:scanplus, not served): only the members this app calls.
package com.huawei.hms.ml.scan;

/**
 * Which code types a scan looks for, and whether it double-checks what it reads.
 */
public class HmsScanAnalyzerOptions {
    private final int[] scanTypes;
    private final boolean errorCheck;

    private HmsScanAnalyzerOptions(Creator creator) {
        this.scanTypes = creator.scanTypes;
        this.errorCheck = creator.errorCheck;
    }

    public static class Creator {
        private int[] scanTypes = {HmsScan.ALL_SCAN_TYPE};
        private boolean errorCheck;

        public Creator setHmsScanTypes(int type, int... moreTypes) {
            scanTypes = new int[moreTypes.length + 1];
            scanTypes[0] = type;
            System.arraycopy(moreTypes, 0, scanTypes, 1, moreTypes.length);
            return this;
        }

        public Creator setErrorCheck(boolean errorCheck) {
            this.errorCheck = errorCheck;
            return this;
        }

        public HmsScanAnalyzerOptions create() {
            return new HmsScanAnalyzerOptions(this);
        }
    }
}
