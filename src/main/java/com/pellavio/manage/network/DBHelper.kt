/*
 * Builds DBFlow queries for one table step by step. Each getInstance call returns a new builder,
 * so conditions from one query never carry into the next. is, like and forUser gather conditions
 * into one OperatorGroup, and forUser and forUserChild read the logged-in ids when called, not
 * when the query runs. list, one, count or delete build a fresh statement from that state each
 * time, with sort keys in the order orderBy was called, the first being the main key. The static
 * companion methods work on single models or whole lists without a builder.
 */
package com.pellavio.manage.network

import com.pellavio.manage.utils.SPUtileBiz
import com.raizlabs.android.dbflow.config.FlowManager
import com.raizlabs.android.dbflow.sql.language.OperatorGroup
import com.raizlabs.android.dbflow.sql.language.SQLOperator
import com.raizlabs.android.dbflow.sql.language.SQLite
import com.raizlabs.android.dbflow.sql.language.Select
import com.raizlabs.android.dbflow.sql.language.Where
import com.raizlabs.android.dbflow.sql.language.property.IProperty
import com.raizlabs.android.dbflow.sql.language.property.Property
import com.raizlabs.android.dbflow.structure.BaseModel
import com.raizlabs.android.dbflow.structure.database.transaction.Transaction

/**
 * 本地数据库（DBFlow）存取.
 * getInstance 开始一张表的查询，is / like 加条件，forUser 只查当前登录用户的数据，orderBy 排序，
 * 最后 list / one / count / delete 执行。条件的值都作为参数绑定。
 */
class DBHelper<T : Any> private constructor(private val clazz: Class<T>) {

    /**
     * Root group holding every condition in call order; while it is empty the statements get no
     * WHERE clause, so delete() then clears the whole table.
     */
    private val conditions = OperatorGroup.clause()
    /**
     * Search group, created on the first like(property, pattern) call and reused so later search
     * fields join it with OR.
     */
    private var likes: OperatorGroup? = null
    /**
     * Each entry pairs a sort property with true for ascending; applied first to last.
     */
    private val orders = mutableListOf<Pair<IProperty, Boolean>>()

    /** 只查当前登录账号（userID）的数据 */
    fun forUser(userId: Property<Int>): DBHelper<T> = `is`(false, userId.`is`(SPUtileBiz.getInstance().userID))

    /** 只查当前子账号（userFID）的数据 */
    fun forUserChild(userId: Property<Int>): DBHelper<T> = `is`(false, userId.`is`(SPUtileBiz.getInstance().userFID))

    /**
     * 加一个条件
     * @param isOr true 与前面的条件取或，false 取与
     * @param condition false 时不加这个条件
     */
    @JvmOverloads
    fun `is`(isOr: Boolean, operator: SQLOperator, condition: Boolean = true): DBHelper<T> {
        // With condition false the call adds nothing, which lets callers chain optional filters
        // such as one that applies only when a keyword is not empty.
        if (condition) {
            if (isOr) conditions.or(operator) else conditions.and(operator)
        }
        return this
    }

    /** 加一个模糊条件（property.like(...)），规则同 is */
    @JvmOverloads
    fun like(isOr: Boolean, operator: SQLOperator, condition: Boolean = true): DBHelper<T> =
        `is`(isOr, operator, condition)

    /** 搜索：多次调用的字段之间取或，整体与其它条件取与 */
    fun like(property: Property<String>, pattern: String): DBHelper<T> {
        // The group is ANDed into conditions where the first search call happens, so is(false,
        // a).like(title, p).like(name, p) reads a AND (title LIKE p OR name LIKE p); conditions
        // added later are ANDed with the whole group.
        val group = likes ?: OperatorGroup.clause().also {
            likes = it
            conditions.and(it)
        }
        group.or(property.like(pattern))
        return this
    }

    /** @param ascending true 升序，false 降序 */
    fun orderBy(ascending: Boolean, property: IProperty): DBHelper<T> {
        orders.add(property to ascending)
        return this
    }

    /**
     * Same as orderBy(ascending, property), for callers that name the property first.
     */
    fun orderBy(property: IProperty, ascending: Boolean): DBHelper<T> = orderBy(ascending, property)

    /**
     * Shared by list, one and count: selects from the bound table, adds the collected conditions
     * and appends the sort keys; nothing is cached, so each call rebuilds the statement from the
     * current state.
     */
    private fun where(select: Select): Where<T> {
        val from = select.from(clazz)
        val where = if (conditions.isEmpty) from.where() else from.where(conditions)
        orders.forEach { where.orderBy(it.first, it.second) }
        return where
    }

    fun list(): MutableList<T> = where(SQLite.select()).queryList()

    /** 第一条，没有时为 null */
    fun one(): T? = where(SQLite.select()).querySingle()

    /**
     * Counts matching rows with SELECT COUNT; the sort keys are appended too but do not change the
     * number.
     */
    fun count(): Long = where(SQLite.selectCountOf()).count()

    /**
     * Deletes matching rows and ignores any orderBy; with no conditions it removes every row of
     * the table.
     */
    fun delete() {
        val delete = SQLite.delete(clazz)
        (if (conditions.isEmpty) delete.where() else delete.where(conditions)).execute()
    }

    /** 供写明行类型的调用：list<Bean>() */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun <E> list(vararg none: Unit): MutableList<E> = list() as MutableList<E>

    /** 供写明行类型的调用：one<Bean>() */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun <E> one(vararg none: Unit): E? = one() as E?

    /** 在事务线程查询，结果在主线程回调 */
    fun async() = Async()

    /**
     * Inner so it reads the outer builder's conditions and sort keys; the query is built only when
     * queryList runs.
     */
    inner class Async {
        // The query runs inside the transaction and fills result, which the success callback hands
        // over after the transaction ends. Only a success callback is registered, so callback runs
        // only when the query completes without error.
        fun queryList(callback: (transaction: Transaction, tResult: MutableList<T>) -> Unit) {
            var result: MutableList<T> = mutableListOf()
            FlowManager.getDatabaseForTable(clazz)
                .beginTransactionAsync { result = where(SQLite.select()).queryList(it) }
                .success { callback(it, result) }
                .build().execute()
        }
    }

    /**
     * getInstance ignores isClose and always returns a new builder, so each query starts with no
     * conditions or sort keys.
     */
    companion object {
        /**
         * @param isClose 调用方用来标记查询后关闭；每次查询结束都会关闭游标，数据库本身保持打开
         */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun <T : Any> getInstance(isClose: Boolean, clazz: Class<T>): DBHelper<T> = DBHelper(clazz)

        /** 新增，已存在（同主键）时修改 */
        @JvmStatic
        fun saveItem(item: BaseModel) {
            item.save()
        }

        @JvmStatic
        fun updateItem(item: BaseModel) {
            // Writes over the row with the same key and does not insert when none exists.
            item.update()
        }

        @JvmStatic
        fun deleteItem(item: BaseModel) {
            item.delete()
        }

        /** 一个事务里逐条保存 */
        @JvmStatic
        fun <T : Any> saveAll(list: List<T>?, clazz: Class<T>) {
            // Null or empty lists return before touching the database; otherwise all saves share
            // one transaction, so an exception leaves none of them committed.
            if (list.isNullOrEmpty()) return
            val adapter = FlowManager.getModelAdapter(clazz)
            adapter.databaseDefinition.executeTransaction { list.forEach { adapter.save(it) } }
        }

        /** 一个事务里逐条修改 */
        @JvmStatic
        fun <T : Any> updateAll(list: List<T>?, clazz: Class<T>) {
            // Same transaction rule as saveAll, with updates that never insert.
            if (list.isNullOrEmpty()) return
            val adapter = FlowManager.getModelAdapter(clazz)
            adapter.databaseDefinition.executeTransaction { list.forEach { adapter.update(it) } }
        }

        /** 删除表中满足条件的行 */
        @JvmStatic
        fun <T : Any> deleteList(clazz: Class<T>, operator: SQLOperator) {
            // Deletes rows matching this one operator, independent of any builder's conditions.
            SQLite.delete(clazz).where(operator).execute()
        }

        /** 清空表 */
        @JvmStatic
        fun <T : Any> deleteAll(clazz: Class<T>) {
            // where() with no operator yields a DELETE without a WHERE clause, removing every row.
            SQLite.delete(clazz).where().execute()
        }
    }
}
