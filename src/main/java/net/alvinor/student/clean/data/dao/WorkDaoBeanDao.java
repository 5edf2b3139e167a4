/*
 * Maps WorkDaoBean objects to rows of the WORK_DAO_BEAN table for greenDAO. Each row has six
 * columns keyed by an autoincrement _id: student id, class name, subject and two integer counts,
 * oldNumber and nowNumber. Writing binds entity fields to statement slots, reading builds or
 * refills entities from cursor positions, and inserting stores the new row id back into the
 * entity. All three share one layout: Property ordinal n is cursor offset n and bind index n+1.
 */
package net.alvinor.student.clean.data.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import net.alvinor.student.clean.data.javabean.WorkDaoBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class WorkDaoBeanDao extends AbstractDao<WorkDaoBean, Long> {

    public static final String TABLENAME = "WORK_DAO_BEAN";

    /**
     * Properties of entity WorkDaoBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The column for the student id is STUDEN_ID; queries must use that exact name or this
         * Property.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property StudenId = new Property(1, String.class, "studenId", false, "STUDEN_ID");
        public final static Property ClassName = new Property(2, String.class, "className", false, "CLASS_NAME");
        public final static Property Subject = new Property(3, String.class, "subject", false, "SUBJECT");
        public final static Property OldNumber = new Property(4, Integer.class, "oldNumber", false, "OLD_NUMBER");
        public final static Property NowNumber = new Property(5, Integer.class, "nowNumber", false, "NOW_NUMBER");
    }

    public WorkDaoBeanDao(DaoConfig config) {
        super(config);
    }
    
    public WorkDaoBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Passing true makes creation tolerant of an existing table, while false makes a second
        // creation fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"WORK_DAO_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"STUDEN_ID\" TEXT," + // 1: studenId
                "\"CLASS_NAME\" TEXT," + // 2: className
                "\"SUBJECT\" TEXT," + // 3: subject
                "\"OLD_NUMBER\" INTEGER," + // 4: oldNumber
                "\"NOW_NUMBER\" INTEGER);"); // 5: nowNumber
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WORK_DAO_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, WorkDaoBean entity) {
        // Bindings are cleared so that a reused statement writes NULL, not the previous entity's
        // value, for every field that is null now.
        stmt.clearBindings();
 
        // Leaving _id unbound when id is null lets SQLite pick the next AUTOINCREMENT key; an id
        // that is set is written as given.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String studenId = entity.getStudenId();
        if (studenId != null) {
            stmt.bindString(2, studenId);
        }
 
        String className = entity.getClassName();
        if (className != null) {
            stmt.bindString(3, className);
        }
 
        String subject = entity.getSubject();
        if (subject != null) {
            stmt.bindString(4, subject);
        }
 
        // Counts are stored as INTEGER: oldNumber 3 and nowNumber 5, for example, are bound to
        // slots 5 and 6 as 3L and 5L.
        Integer oldNumber = entity.getOldNumber();
        if (oldNumber != null) {
            stmt.bindLong(5, oldNumber);
        }
 
        Integer nowNumber = entity.getNowNumber();
        if (nowNumber != null) {
            stmt.bindLong(6, nowNumber);
        }
    }

    /**
     * Uses the same field-to-slot mapping as the DatabaseStatement overload, for the Android
     * statement type; a change to one must be repeated in the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, WorkDaoBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String studenId = entity.getStudenId();
        if (studenId != null) {
            stmt.bindString(2, studenId);
        }
 
        String className = entity.getClassName();
        if (className != null) {
            stmt.bindString(3, className);
        }
 
        String subject = entity.getSubject();
        if (subject != null) {
            stmt.bindString(4, subject);
        }
 
        Integer oldNumber = entity.getOldNumber();
        if (oldNumber != null) {
            stmt.bindLong(5, oldNumber);
        }
 
        Integer nowNumber = entity.getNowNumber();
        if (nowNumber != null) {
            stmt.bindLong(6, nowNumber);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads just the _id at offset + 0; a NULL there yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public WorkDaoBean readEntity(Cursor cursor, int offset) {
        // With offset 2, for instance, _id is read from column 2 and nowNumber from column 7; NULL
        // columns give null fields.
        WorkDaoBean entity = new WorkDaoBean(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // studenId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // className
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // subject
                cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // oldNumber
                cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5) // nowNumber
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, WorkDaoBean entity, int offset) {
        // Overwrites every field of the passed instance, the id included, using the same offsets
        // as the constructing read.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setStudenId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setClassName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSubject(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setOldNumber(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setNowNumber(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(WorkDaoBean entity, long rowId) {
        // The row id from the insert is the _id, so afterwards the entity can be updated or
        // deleted by key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(WorkDaoBean entity) {
        // Tolerates null: both a null entity and one never inserted yield null.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(WorkDaoBean entity) {
        // Requires a non-null entity; the result is true only after an id has been set or assigned
        // by an insert.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Allows update and refresh operations on this table's entities.
        return true;
    }
    
}
