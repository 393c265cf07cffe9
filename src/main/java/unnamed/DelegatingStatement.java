/*
 * A single statement type whose behaviour is fixed at construction by mode, with every method
 * switching on it. Mode 0 forwards each call to a WrappedStatement, and after each step it
 * switches the connection's write-ahead logging from the text in column 0. Mode 1 compiles the SQL
 * on the connection and supports binding and execution but no row reads. Mode 2 runs a
 * StatementCommand that begins or ends a transaction on the connection. Modes 1 and 2 call
 * throwIfClosed before touching state, and close sets the closed flag for them.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.lang.reflect.Method;

public final class DelegatingStatement extends BaseStatement {
   /**
    * Holds a WrappedStatement, a CompiledStatement or a StatementCommand, and each method casts it
    * according to mode.
    */
   public final Object delegate;
   /**
    * Fixed per constructor: 0 is wrapped, 1 is compiled, 2 is command. Any value other than 0 or 1
    * takes the default branches.
    */
   public final int mode;

   /**
    * The getClass calls throw NullPointerException on a null connection or sql, but only after the
    * superclass constructor has run.
    */
   public DelegatingStatement(DatabaseConnection connection, String sql, WrappedStatement statement) {
      super(connection, sql);
      this.mode = 0;
      connection.getClass();
      sql.getClass();
      this.delegate = statement;
   }

   public DelegatingStatement(DatabaseConnection connection, String sql, StatementCommand command) {
      super(connection, sql);
      this.mode = 2;
      connection.getClass();
      sql.getClass();
      this.delegate = command;
   }

   /**
    * Compiles eagerly, so a SQL error surfaces when the statement is built, not when it is
    * executed.
    */
   public DelegatingStatement(DatabaseConnection connection, String sql) {
      super(connection, sql);
      this.mode = 1;
      connection.getClass();
      sql.getClass();
      this.delegate = connection.compileStatement(sql);
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
      // Generic erasure makes the cast a no-op, so the original throwable propagates unchanged.
      // The RuntimeException return type only lets callers write throw.
      throw (T) thrown;
   }

   /**
    * Mode 2 has nothing to bind, so every bind method there checks for closure and then reports an
    * out-of-range column.
    */
   @Override
   public final void bindBlob(int index, byte[] value) {
      switch(this.mode) {
      case 0:
         WrappedStatement statement = (WrappedStatement)this.delegate;
         statement.bindBlob(index, value);
         return;
      case 1:
         throwIfClosed();
         CompiledStatement compiled = (CompiledStatement)this.delegate;
         compiled.bindBlob(index, value);
         return;
      default:
         this.throwIfClosed();
         // The throw null below ends the branch, so no path through this case returns normally.
         j63.K(25, "column index out of range");
         throw null;
      }
   }

   @Override
   public final void bindDouble(int index, double value) {
      switch(this.mode) {
      case 0:
         WrappedStatement statement = (WrappedStatement)this.delegate;
         statement.bindDouble(index, value);
         return;
      case 1:
         throwIfClosed();
         CompiledStatement compiled = (CompiledStatement)this.delegate;
         compiled.bindDouble(value, index);
         return;
      default:
         throwIfClosed();
         j63.K(25, "column index out of range");
         throw null;
      }
   }

   @Override
   public final void bindLong(int index, long value) {
      switch(this.mode) {
      case 0:
         WrappedStatement statement = (WrappedStatement)this.delegate;
         statement.bindLong(index, value);
         return;
      case 1:
         throwIfClosed();
         CompiledStatement compiled = (CompiledStatement)this.delegate;
         compiled.bindLong(index, value);
         return;
      default:
         throwIfClosed();
         j63.K(25, "column index out of range");
         throw null;
      }
   }

   @Override
   public final void bindNull(int index) {
      switch(this.mode) {
      case 0:
         WrappedStatement statement = (WrappedStatement)this.delegate;
         statement.bindNull(index);
         return;
      case 1:
         throwIfClosed();
         CompiledStatement compiled = (CompiledStatement)this.delegate;
         compiled.bindNull(index);
         return;
      default:
         throwIfClosed();
         j63.K(25, "column index out of range");
         throw null;
      }
   }

   @Override
   public final void bindString(int index, String value) {
      switch(this.mode) {
      case 0:
         // Rejects a null string in every mode before dispatching, with a NullPointerException.
         value.getClass();
         WrappedStatement statement = (WrappedStatement)this.delegate;
         statement.bindString(index, value);
         return;
      case 1:
         value.getClass();
         throwIfClosed();
         CompiledStatement compiled = (CompiledStatement)this.delegate;
         compiled.bindString(index, value);
         return;
      default:
         value.getClass();
         this.throwIfClosed();
         j63.K(25, "column index out of range");
         throw null;
      }
   }

   /**
    * In mode 0 the closed flag is left unset and closing is left to the wrapped statement. Modes 1
    * and 2 set it so that later throwIfClosed calls fire.
    */
   @Override
   public final void close() throws IOException {
      switch(this.mode) {
      case 0:
         WrappedStatement statement = (WrappedStatement)this.delegate;
         statement.close();
         return;
      case 1:
         CompiledStatement compiled = (CompiledStatement)this.delegate;
         compiled.close();
         this.closed = true;
         return;
      default:
         this.closed = true;
      }
   }

   /**
    * Lets executeStepUnchecked declare Throwable, for the reflective calls, while this override
    * declares no checked exceptions.
    */
   @Override
   public final boolean executeStep() {
      try {
         return this.executeStepUnchecked();
      } catch (Throwable thrown) {
         throw sneakyRethrow(thrown);
      }
   }

   /**
    * Returns true only in mode 0, when the wrapped statement has produced a row. Compiled
    * statements and commands always return false.
    */
   final boolean executeStepUnchecked() throws Throwable {
      int mode = this.mode;
      DatabaseConnection connection = this.connection;
      Object delegate = this.delegate;
      switch(mode) {
      case 0:
         WrappedStatement statement = (WrappedStatement)delegate;
         boolean hasRow = statement.executeStep();
         // Column 0 must exist and be non-null after the step. The text "wal", ignoring case,
         // turns write-ahead logging on, and any other value turns it off.
         if(statement.getStringAt(0).equalsIgnoreCase("wal")) {
            connection.database.enableWriteAheadLogging();
         } else {
            connection.database.disableWriteAheadLogging();
         }

         return hasRow;
      case 1:
         // Runs the compiled statement once. It produces no rows, so there is nothing to step
         // through.
         throwIfClosed();
         ((CompiledStatement)delegate).statement.execute();
         return false;
      default:
         // Chooses the transaction action by the command's ordinal, so reordering the
         // StatementCommand constants changes the action each one performs.
         switch(((StatementCommand)delegate).ordinal()) {
         case 0:
            // Marks success before ending, so the ended transaction commits and does not roll
            // back.
            connection.markSuccessful();
            connection.endTransaction();
            break;
         case 1:
            connection.endTransaction();
            break;
         case 2:
            connection.beginTransaction();
            break;
         case 3:
            connection.beginImmediateTransaction();
            break;
         // Needs both lazily looked-up methods to be non-null. If either is missing, control falls
         // through to beginTransaction.
         case 4:
            // Reflective path; falls back to beginTransaction() when the methods are unavailable.
            Integer zero = 0;
            SQLiteDatabase database = connection.database;
            LazyValue beginLazy = DatabaseConnection.beginMethod;
            if((Method)beginLazy.getValue() != null) {
               LazyValue sessionLazy = DatabaseConnection.sessionGetter;
               if((Method)sessionLazy.getValue() != null) {
                  Method begin = (Method)beginLazy.getValue();
                  Method getSession = (Method)sessionLazy.getValue();
                  // Calls the getter on the database with no arguments to obtain the object that
                  // the begin method is invoked on.
                  Object session = getSession.invoke(database, (Object[])null);
                  if(session != null) {
                     // Passes the fixed argument list (0, null, 0, null) and returns at once,
                     // skipping the plain beginTransaction below.
                     begin.invoke(session, zero, null, zero, null);
                     return false;
                  }

                  // A null session with both methods present is reported as an illegal state, not
                  // through the fallback.
                  Intrinsics.throwIllegalState("Required value was null.");
                  return false;
               }
            }

            connection.beginTransaction();
            break;
         default:
            throw new NoWhenBranchMatchedException();
         }

         return false;
      }
   }

   /**
    * Only mode 0 has a current row, so modes 1 and 2 check for closure and then report "no row".
    * The same holds for the other getters below.
    */
   @Override
   public final byte[] getBlob(int index) {
      byte[] result;
      switch(this.mode) {
      case 0:
         result = ((WrappedStatement)this.delegate).getBlob(index);
         break;
      case 1:
         throwIfClosed();
         j63.K(21, "no row");
         throw null;
      default:
         throwIfClosed();
         j63.K(21, "no row");
         throw null;
      }

      return result;
   }

   @Override
   public final int getColumnCount() {
      int result;
      switch(this.mode) {
      case 0:
         result = ((WrappedStatement)this.delegate).getColumnCount();
         break;
      case 1:
         throwIfClosed();
         // Modes 1 and 2 produce no result columns, so they report 0 instead of failing like the
         // value getters.
         result = 0;
         break;
      default:
         throwIfClosed();
         result = 0;
      }

      return result;
   }

   @Override
   public final String getColumnName(int index) {
      String result;
      switch(this.mode) {
      case 0:
         result = ((WrappedStatement)this.delegate).getColumnName(index);
         break;
      case 1:
         throwIfClosed();
         j63.K(21, "no row");
         throw null;
      default:
         throwIfClosed();
         j63.K(21, "no row");
         throw null;
      }

      return result;
   }

   @Override
   public final double getDouble(int index) {
      double result;
      switch(this.mode) {
      case 0:
         result = ((WrappedStatement)this.delegate).getDouble(index);
         break;
      case 1:
         throwIfClosed();
         j63.K(21, "no row");
         throw null;
      default:
         throwIfClosed();
         j63.K(21, "no row");
         throw null;
      }

      return result;
   }

   @Override
   public final long getLong(int index) {
      long result;
      switch(this.mode) {
      case 0:
         result = ((WrappedStatement)this.delegate).getLong(index);
         break;
      case 1:
         throwIfClosed();
         j63.K(21, "no row");
         throw null;
      default:
         throwIfClosed();
         j63.K(21, "no row");
         throw null;
      }

      return result;
   }

   @Override
   public final String getStringAt(int index) {
      String result;
      switch(this.mode) {
      case 0:
         result = ((WrappedStatement)this.delegate).getStringAt(index);
         break;
      case 1:
         throwIfClosed();
         j63.K(21, "no row");
         throw null;
      default:
         throwIfClosed();
         j63.K(21, "no row");
         throw null;
      }

      return result;
   }

   /**
    * Only the wrapped statement answers itself, and every other mode uses the base class's answer.
    */
   @Override
   public boolean isNullRow() {
      boolean result;
      switch(this.mode) {
      case 0:
         result = ((WrappedStatement)this.delegate).isNullRow();
         break;
      default:
         result = super.isNullRow();
      }

      return result;
   }

   @Override
   public final boolean isNull(int index) {
      boolean result;
      switch(this.mode) {
      case 0:
         result = ((WrappedStatement)this.delegate).isNull(index);
         break;
      case 1:
         throwIfClosed();
         j63.K(21, "no row");
         throw null;
      default:
         throwIfClosed();
         j63.K(21, "no row");
         throw null;
      }

      return result;
   }

   /**
    * Mode 2 has no bindings of its own and defers to the base class.
    */
   @Override
   public void clearBindings() {
      switch(this.mode) {
      case 0:
         WrappedStatement statement = (WrappedStatement)this.delegate;
         statement.clearBindings();
         return;
      case 1:
         throwIfClosed();
         CompiledStatement compiled = (CompiledStatement)this.delegate;
         compiled.clearBindings();
         return;
      default:
         super.clearBindings();
      }
   }

   /**
    * Only mode 0 resets a delegate, and compiled and command statements use the base reset.
    */
   @Override
   public void reset() {
      switch(this.mode) {
      case 0:
         WrappedStatement statement = (WrappedStatement)this.delegate;
         statement.reset();
         return;
      default:
         super.reset();
      }
   }
}
