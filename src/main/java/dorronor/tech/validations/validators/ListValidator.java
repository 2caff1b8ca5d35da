/*
 * Validates a Request for PmValidRequest by passing only its id to the parent validator's check.
 */
package dorronor.tech.validations.validators;

import javax.validation.ConstraintValidatorContext;

import lombok.SneakyThrows;
import dorronor.tech.validations.annotations.PmValidRequest;
import dorronor.tech.validations.model.Request;

public class ListValidator extends PmValidator<PmValidRequest, Request>{
    /**
     * Lets checked exceptions from the parent check propagate undeclared.
     */
    @SneakyThrows
    @Override
    public boolean isValid(Request request, ConstraintValidatorContext constraintValidatorContext) {
        return super.isValid(request.getId(), constraintValidatorContext);
    }

}
