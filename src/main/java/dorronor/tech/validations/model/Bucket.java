/*
 * Mutable holder tying a customer id to a request count and a last-refill timestamp, settable
 * through either constructor or setters.
 */
package dorronor.tech.validations.model;

public class Bucket {

    private int requests;
    private String customerId;
    /**
     * Stored as a long; its time unit is set by whoever writes it.
     */
    private long lastRefillTimestamp;

    public Bucket(final int requests, final String customerId, final long lastRefillTimestamp) {
        this.requests = requests;
        this.customerId = customerId;
        this.lastRefillTimestamp = lastRefillTimestamp;
    }

    /**
     * Leaves requests and the timestamp at 0 and customerId null until the setters fill them.
     */
    public Bucket() {
    }

    public int getRequests() {
        return this.requests;
    }

    public String getCustomerId() {
        return this.customerId;
    }

    public long getLastRefillTimestamp() {
        return this.lastRefillTimestamp;
    }

    public void setRequests(final int requests) {
        this.requests = requests;
    }

    public void setCustomerId(final String customerId) {
        this.customerId = customerId;
    }

    public void setLastRefillTimestamp(final long lastRefillTimestamp) {
        this.lastRefillTimestamp = lastRefillTimestamp;
    }
}
