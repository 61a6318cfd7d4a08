package unnamed;

/**
 * The print templates.
 */
public interface TemplateService {
}
