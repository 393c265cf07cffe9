/*
 * An Outcome that carries only an error message, with value semantics: equality and hash code
 * depend on the message string alone.
 */
package unnamed;

public final class ErrorMessage2 implements Outcome {

   public final String message;

   public ErrorMessage2(String msg) {
      this.message = msg;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ErrorMessage2)) {
         return false;
      } else {
         ErrorMessage2 otherError = (ErrorMessage2)other;
         // message is dereferenced directly, so a null message throws NullPointerException here
         // and in hashCode.
         return this.message.equals(otherError.message);
      }
   }

   @Override
   public final int hashCode() {
      return this.message.hashCode();
   }

   @Override
   public final String toString() {
      return "Error(message=" + this.message + ")";
   }
}
