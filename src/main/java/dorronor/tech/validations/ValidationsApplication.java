/*
 * Starts the Spring Boot application; the annotation enables auto-configuration and component
 * scanning from this package downward.
 */
package dorronor.tech.validations;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class ValidationsApplication {

	public static void main(String[] args) {
		SpringApplication.run(ValidationsApplication.class, args);
	}

}
