package unnamed;

/**
 * One run of a report: the operator's session it runs in. No member of it is read yet.
 */
public class ReportSession {
}
