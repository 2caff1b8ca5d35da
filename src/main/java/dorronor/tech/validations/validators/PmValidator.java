/*
 * Keeps a per-id request count in a shared concurrent map for as long as the validator instance
 * lives. isValid rejects a null or blank id. Otherwise it gets or creates that id's bucket and
 * spends one request through take. When the bucket is empty, it swaps the default violation for a
 * retry-after message. The quota and window length come from configuration properties.
 */
package dorronor.tech.validations.validators;

import java.lang.annotation.Annotation;
import java.util.concurrent.ConcurrentHashMap;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

import org.springframework.beans.factory.annotation.Value;

import dorronor.tech.validations.model.Bucket;
import dorronor.tech.validations.model.RateLimiterVO;

public abstract class PmValidator<A extends Annotation, T> implements ConstraintValidator<A, T> {
    private final ConcurrentHashMap<String, Bucket> buckets = new ConcurrentHashMap<>();

    @Value("${rate-limiter.requests}")
    private int requests;

    @Value("${rate-limiter.refill-millis}")
    private long refillMillis;

    public boolean isValid(final String id, final ConstraintValidatorContext context) {
        if (id == null || id.isBlank()) {
            return false;
        }
        // The first call for an id creates a full bucket stamped with the current time, which
        // starts its window.
        final RateLimiterVO decision = this.take(this.buckets.computeIfAbsent(id,
                key -> new Bucket(this.requests, key, System.currentTimeMillis())));
        if (!decision.isValid()) {
            context.disableDefaultConstraintViolation();
            context.buildConstraintViolationWithTemplate("retry after "
                    + decision.getFulfillmentAfter() + " ms").addConstraintViolation();
        }
        return decision.isValid();
    }

    private RateLimiterVO take(final Bucket bucket) {
        // The lock makes the refill check and the decrement atomic for concurrent requests with
        // the same id.
        synchronized (bucket) {
            final long now = System.currentTimeMillis();
            // Once a whole window has passed, the count resets to the full quota at once.
            if (now - bucket.getLastRefillTimestamp() >= this.refillMillis) {
                bucket.setRequests(this.requests);
                bucket.setLastRefillTimestamp(now);
            }
            if (bucket.getRequests() == 0) {
                // The wait is the time left in the window: with a refill at 1000, 3000 ms windows
                // and now at 2200, it is 1800 ms.
                return new RateLimiterVO(false, bucket, bucket.getLastRefillTimestamp() + this.refillMillis - now);
            }
            bucket.setRequests(bucket.getRequests() - 1);
            return new RateLimiterVO(true, bucket, 0);
        }
    }
}
