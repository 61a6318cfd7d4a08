/*
 * Keeps three groups of validation results and, each time they are replaced, splits every group
 * into results that were only partly used and results that failed, so callers can read those
 * subsets without scanning again. Results with status OK are kept in the full groups but appear in
 * neither subset. setResults is the only place the six derived arrays are rebuilt, so they always
 * match the last groups passed in. hasAny then tells whether any group held a result that was not
 * plainly OK.
 */
package unnamed;

class CheckResultGroups implements CheckResultsHolder {
    /**
     * The full groups are stored as passed in, not copied, so later changes to the caller's array
     * show here, while the partial and failed arrays stay as computed.
     */
    private ValidationResult[] firstGroup;
    private ValidationResult[] firstPartial;
    private ValidationResult[] firstFailed;
    private ValidationResult[] secondGroup;
    private ValidationResult[] secondPartial;
    private ValidationResult[] secondFailed;
    private ValidationResult[] thirdGroup;
    private ValidationResult[] thirdPartial;
    private ValidationResult[] thirdFailed;

    final RefundModel owner;

    /**
     * All nine arrays start empty rather than null, so hasAny and the getters work before
     * setResults is first called and report nothing.
     */
    CheckResultGroups(final RefundModel owner) {
        this.owner = owner;
        firstGroup = new ValidationResult[0];
        firstPartial = new ValidationResult[0];
        firstFailed = new ValidationResult[0];
        secondGroup = new ValidationResult[0];
        secondPartial = new ValidationResult[0];
        secondFailed = new ValidationResult[0];
        thirdGroup = new ValidationResult[0];
        thirdPartial = new ValidationResult[0];
        thirdFailed = new ValidationResult[0];
    }

    @Override
    public void setResults(final ValidationResult[] nextFirstGroup,
                           final ValidationResult[] nextSecondGroup,
                           final ValidationResult[] nextThirdGroup) {

        // Each argument must be non-null, because the for-each loops below throw
        // NullPointerException on a null array; empty arrays give empty subsets.
        firstGroup = nextFirstGroup;
        secondGroup = nextSecondGroup;
        thirdGroup = nextThirdGroup;

        java.util.List<ValidationResult> temp, err;

        temp = new java.util.ArrayList<ValidationResult>();
        err = new java.util.ArrayList<ValidationResult>();
        for (ValidationResult res : firstGroup) {
            // OK results are dropped and OK_NOT_FULL_USED goes to the partial list. Any other
            // status, including null, counts as failed; for statuses [OK, OK_NOT_FULL_USED, X] the
            // partial list gets one result and the failed list one.
            if (res.getStatus() != ValidationStatus.OK) {
                if (res.getStatus() == ValidationStatus.OK_NOT_FULL_USED) {
                    temp.add(res);
                } else {
                    err.add(res);
                }
            }
        }
        //- search done
        firstPartial = temp.toArray(new ValidationResult[temp.size()]);
        firstFailed = err.toArray(new ValidationResult[err.size()]);

        // Fresh lists are needed per group, since reusing the old ones would carry the first
        // group's results into the second group's arrays.
        temp = new java.util.ArrayList<ValidationResult>();
        err = new java.util.ArrayList<ValidationResult>();
        for (ValidationResult res : secondGroup) {
            if (res.getStatus() != ValidationStatus.OK) {
                if (res.getStatus() == ValidationStatus.OK_NOT_FULL_USED) {
                    temp.add(res);
                } else {
                    err.add(res);
                }
            }
        }
        //- search done
        secondPartial = temp.toArray(new ValidationResult[temp.size()]);
        secondFailed = err.toArray(new ValidationResult[err.size()]);


        temp = new java.util.ArrayList<ValidationResult>();
        err = new java.util.ArrayList<ValidationResult>();
        for (ValidationResult res : thirdGroup) {
            if (res.getStatus() != ValidationStatus.OK) {
                if (res.getStatus() == ValidationStatus.OK_NOT_FULL_USED) {
                    temp.add(res);
                } else {
                    err.add(res);
                }
            }
        }
        //- search done
        thirdPartial = temp.toArray(new ValidationResult[temp.size()]);
        thirdFailed = err.toArray(new ValidationResult[err.size()]);
    }

    /**
     * Reads only the derived subsets, so groups made up entirely of OK results give false, as do
     * the empty starting arrays.
     */
    @Override
    public boolean hasAny() {
        if (firstPartial.length > 0) return true;
        if (firstFailed.length > 0) return true;
        if (secondPartial.length > 0) return true;
        if (secondFailed.length > 0) return true;
        if (thirdPartial.length > 0) return true;
        if (thirdFailed.length > 0) return true;
        return false;
    }

    @Override
    public ValidationResult[] getFirstPartial() {
        // The getters hand out the internal arrays themselves, so writing into a returned array
        // changes what later calls return.
        return firstPartial;
    }

    @Override
    public ValidationResult[] getFirstFailed() {
        return firstFailed;
    }

    @Override
    public ValidationResult[] getSecondPartial() {
        return secondPartial;
    }

    @Override
    public ValidationResult[] getSecondFailed() {
        return secondFailed;
    }

    @Override
    public ValidationResult[] getThirdPartial() {
        return thirdPartial;
    }

    @Override
    public ValidationResult[] getThirdFailed() {
        return thirdFailed;
    }
}
