/*
 * Declares a runtime, class-level Bean Validation constraint that ListValidator checks; groups and
 * payload are the members the constraint contract requires.
 */
package dorronor.tech.validations.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;

import dorronor.tech.validations.validators.ListValidator;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = ListValidator.class)
public @interface PmValidRequest {
    /**
     * Reported unless the validator disables the default violation and builds its own message
     * instead.
     */
    String message() default "id must not be blank";

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};
}
