package unnamed;

/**
 * Handles the templates of the template service.
 */
public class TemplateHandler {

	final TemplateService service;

	TemplateHandler(TemplateService service) {
		this.service = service;
	}
}
