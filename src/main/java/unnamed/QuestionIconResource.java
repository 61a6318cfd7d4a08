package unnamed;

/**
 * Anchors the program's bundled images (the question mark icon pytajnik.png among them).
 */
class QuestionIconResource {
}
