/*
 * JSON request body holding one id, checked by the class-level constraint.
 */
package dorronor.tech.validations.model;

import dorronor.tech.validations.annotations.PmValidRequest;

@PmValidRequest
public class Request {
    private String id;

    public String getId() {
        return this.id;
    }

    public void setId(final String id) {
        this.id = id;
    }
}
