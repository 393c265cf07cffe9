// Stand-in for Compose's AnnotatedString.Annotation (Compose is not served): what a range of an
// annotated string can carry.
package unnamed;

public interface TextAnnotation {
}
