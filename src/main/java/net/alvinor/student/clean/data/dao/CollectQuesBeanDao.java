/*
 * Maps CollectQuesBean objects to rows of the COLLECT_QUES_BEAN SQLite table for greenDAO. Each
 * row has nine columns: a per-student record of grade, term, subject and four counters, keyed by
 * an autoincrement _id. The Properties ordinals, the column order in createTable, the 1-based bind
 * indexes and the cursor offsets all describe the same layout, so a column added or moved must be
 * changed in every one of them. Writes go through bindValues and reads go through readKey and the
 * two readEntity methods. After an insert, the new row id is written back into the entity.
 */
package net.alvinor.student.clean.data.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import net.alvinor.student.clean.data.javabean.CollectQuesBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class CollectQuesBeanDao extends AbstractDao<CollectQuesBean, Long> {

    public static final String TABLENAME = "COLLECT_QUES_BEAN";

    /**
     * Properties of entity CollectQuesBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property's ordinal equals its column position in createTable and its offset in
         * readEntity, and its last argument is the SQL column name used by query builders.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property StudentId = new Property(1, String.class, "studentId", false, "STUDENT_ID");
        public final static Property Grade = new Property(2, Integer.class, "grade", false, "GRADE");
        public final static Property ClassTerm = new Property(3, Integer.class, "classTerm", false, "CLASS_TERM");
        public final static Property Subject = new Property(4, String.class, "subject", false, "SUBJECT");
        public final static Property LookCount = new Property(5, Integer.class, "lookCount", false, "LOOK_COUNT");
        public final static Property TotalCount = new Property(6, Integer.class, "totalCount", false, "TOTAL_COUNT");
        public final static Property ErrorCount = new Property(7, Integer.class, "errorCount", false, "ERROR_COUNT");
        public final static Property RevisedCount = new Property(8, Integer.class, "revisedCount", false, "REVISED_COUNT");
    }

    public CollectQuesBeanDao(DaoConfig config) {
        super(config);
    }
    
    public CollectQuesBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement does nothing when the table already exists; with
        // false it fails on an existing table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"COLLECT_QUES_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"STUDENT_ID\" TEXT," + // 1: studentId
                "\"GRADE\" INTEGER," + // 2: grade
                "\"CLASS_TERM\" INTEGER," + // 3: classTerm
                "\"SUBJECT\" TEXT," + // 4: subject
                "\"LOOK_COUNT\" INTEGER," + // 5: lookCount
                "\"TOTAL_COUNT\" INTEGER," + // 6: totalCount
                "\"ERROR_COUNT\" INTEGER," + // 7: errorCount
                "\"REVISED_COUNT\" INTEGER);"); // 8: revisedCount
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COLLECT_QUES_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CollectQuesBean entity) {
        // Clearing first matters because the statement may be reused: otherwise a value left over
        // from the previous entity would be written for a field that is null now.
        stmt.clearBindings();
 
        // Bind indexes are 1-based, one more than the Property ordinal. A null id leaves _id
        // unbound, that is NULL, so SQLite assigns the next AUTOINCREMENT value.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String studentId = entity.getStudentId();
        if (studentId != null) {
            stmt.bindString(2, studentId);
        }
 
        // Integer fields are widened to long for binding; a null counter is stored as SQL NULL,
        // not 0.
        Integer grade = entity.getGrade();
        if (grade != null) {
            stmt.bindLong(3, grade);
        }
 
        Integer classTerm = entity.getClassTerm();
        if (classTerm != null) {
            stmt.bindLong(4, classTerm);
        }
 
        String subject = entity.getSubject();
        if (subject != null) {
            stmt.bindString(5, subject);
        }
 
        Integer lookCount = entity.getLookCount();
        if (lookCount != null) {
            stmt.bindLong(6, lookCount);
        }
 
        Integer totalCount = entity.getTotalCount();
        if (totalCount != null) {
            stmt.bindLong(7, totalCount);
        }
 
        Integer errorCount = entity.getErrorCount();
        if (errorCount != null) {
            stmt.bindLong(8, errorCount);
        }
 
        Integer revisedCount = entity.getRevisedCount();
        if (revisedCount != null) {
            stmt.bindLong(9, revisedCount);
        }
    }

    /**
     * Makes the same bindings as the DatabaseStatement overload, but on the raw Android statement;
     * the two must stay identical in index order.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CollectQuesBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String studentId = entity.getStudentId();
        if (studentId != null) {
            stmt.bindString(2, studentId);
        }
 
        Integer grade = entity.getGrade();
        if (grade != null) {
            stmt.bindLong(3, grade);
        }
 
        Integer classTerm = entity.getClassTerm();
        if (classTerm != null) {
            stmt.bindLong(4, classTerm);
        }
 
        String subject = entity.getSubject();
        if (subject != null) {
            stmt.bindString(5, subject);
        }
 
        Integer lookCount = entity.getLookCount();
        if (lookCount != null) {
            stmt.bindLong(6, lookCount);
        }
 
        Integer totalCount = entity.getTotalCount();
        if (totalCount != null) {
            stmt.bindLong(7, totalCount);
        }
 
        Integer errorCount = entity.getErrorCount();
        if (errorCount != null) {
            stmt.bindLong(8, errorCount);
        }
 
        Integer revisedCount = entity.getRevisedCount();
        if (revisedCount != null) {
            stmt.bindLong(9, revisedCount);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row: 0 for a plain query, and
        // larger when the row holds columns of other tables first.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public CollectQuesBean readEntity(Cursor cursor, int offset) {
        // Columns are read by position, not by name, so the SELECT must list them in Property
        // order; a NULL column becomes a null field rather than 0.
        CollectQuesBean entity = new CollectQuesBean(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // studentId
                cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // grade
                cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // classTerm
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // subject
                cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // lookCount
                cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // totalCount
                cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // errorCount
                cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8) // revisedCount
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CollectQuesBean entity, int offset) {
        // Refills an existing instance in place, using the same position rules as the constructing
        // read and overwriting every field, the id included.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setStudentId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setGrade(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setClassTerm(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setSubject(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setLookCount(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setTotalCount(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setErrorCount(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setRevisedCount(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(CollectQuesBean entity, long rowId) {
        // rowId is the SQLite row id of the new row, which for an INTEGER PRIMARY KEY is the _id
        // value, so the entity now carries its key for later updates and deletes.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(CollectQuesBean entity) {
        // Returns null both for a null entity and for one not yet inserted.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(CollectQuesBean entity) {
        // Unlike getKey, this dereferences entity, so entity must not be null.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // true lets greenDAO run updates and refreshes on entities of this table.
        return true;
    }
    
}
