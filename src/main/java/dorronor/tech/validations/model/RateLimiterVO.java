/*
 * Result object pairing a validity flag with a Bucket and a fulfillmentAfter value, all three
 * readable and replaceable after construction.
 */
package dorronor.tech.validations.model;

public class RateLimiterVO {
    /**
     * Exposed as the bean property "valid" through isValid and setValid.
     */
    private boolean isValid;
    private Bucket bucket;
    private long fulfillmentAfter;

    public boolean isValid() {
        return this.isValid;
    }

    public Bucket getBucket() {
        return this.bucket;
    }

    public long getFulfillmentAfter() {
        return this.fulfillmentAfter;
    }

    public void setValid(final boolean valid) {
        this.isValid = valid;
    }

    public void setBucket(final Bucket bucket) {
        this.bucket = bucket;
    }

    public void setFulfillmentAfter(final long fulfillmentAfter) {
        this.fulfillmentAfter = fulfillmentAfter;
    }

    public RateLimiterVO(final boolean isValid, final Bucket bucket, final long fulfillmentAfter) {
        this.isValid = isValid;
        this.bucket = bucket;
        this.fulfillmentAfter = fulfillmentAfter;
    }

    /**
     * Leaves the flag false, bucket null and fulfillmentAfter 0.
     */
    public RateLimiterVO(){}

}
