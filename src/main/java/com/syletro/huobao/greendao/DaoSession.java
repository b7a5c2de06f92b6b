/*
 * Builds, for one session, a private config and a DAO for each of six entity types. It then
 * registers every DAO under its entity class so the base session can route generic insert, load
 * and query calls to it. Each config is cloned from the master's map before its identity scope is
 * set, so sessions keep separate entity caches. clear empties those caches, and the getters return
 * the DAOs created once here.
 */
package com.syletro.huobao.greendao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import com.syletro.huobao.model.ActivityContentBean;
import com.syletro.huobao.model.HdxTicketsInfoBean;
import com.syletro.huobao.model.NotificationMessageEntity;
import com.syletro.huobao.model.PrintTempListBean;
import com.syletro.huobao.model.TicketVerificationHistoryEntity;
import com.syletro.huobao.model.event.DraftBean;

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of the master's configs; they own the identity scopes that clear()
     * empties.
     */
    private final DaoConfig activityContentBeanDaoConfig;
    private final DaoConfig hdxTicketsInfoBeanDaoConfig;
    private final DaoConfig notificationMessageEntityDaoConfig;
    private final DaoConfig printTempListBeanDaoConfig;
    private final DaoConfig ticketVerificationHistoryEntityDaoConfig;
    private final DaoConfig draftBeanDaoConfig;

    /**
     * Created once in the constructor and returned as-is by the getters, so every caller in one
     * session shares the same DAO and its cache.
     */
    private final ActivityContentBeanDao activityContentBeanDao;
    private final HdxTicketsInfoBeanDao hdxTicketsInfoBeanDao;
    private final NotificationMessageEntityDao notificationMessageEntityDao;
    private final PrintTempListBeanDao printTempListBeanDao;
    private final TicketVerificationHistoryEntityDao ticketVerificationHistoryEntityDao;
    private final DraftBeanDao draftBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning leaves the master's config untouched, and initIdentityScope on the copy builds a
        // cache for this session only. get returns null for any DAO class the master did not
        // register, and clone would then throw.
        activityContentBeanDaoConfig = daoConfigMap.get(ActivityContentBeanDao.class).clone();
        // With IdentityScopeType.None no cache is kept and every load builds a new object; with
        // Session, repeated loads of one key return the same instance.
        activityContentBeanDaoConfig.initIdentityScope(type);

        hdxTicketsInfoBeanDaoConfig = daoConfigMap.get(HdxTicketsInfoBeanDao.class).clone();
        hdxTicketsInfoBeanDaoConfig.initIdentityScope(type);

        notificationMessageEntityDaoConfig = daoConfigMap.get(NotificationMessageEntityDao.class).clone();
        notificationMessageEntityDaoConfig.initIdentityScope(type);

        printTempListBeanDaoConfig = daoConfigMap.get(PrintTempListBeanDao.class).clone();
        printTempListBeanDaoConfig.initIdentityScope(type);

        ticketVerificationHistoryEntityDaoConfig = daoConfigMap.get(TicketVerificationHistoryEntityDao.class).clone();
        ticketVerificationHistoryEntityDaoConfig.initIdentityScope(type);

        draftBeanDaoConfig = daoConfigMap.get(DraftBeanDao.class).clone();
        draftBeanDaoConfig.initIdentityScope(type);

        // The configs must be ready before this point because each DAO reads its table and
        // identity scope from the config it is given; passing this links the DAO back to its
        // session.
        activityContentBeanDao = new ActivityContentBeanDao(activityContentBeanDaoConfig, this);
        hdxTicketsInfoBeanDao = new HdxTicketsInfoBeanDao(hdxTicketsInfoBeanDaoConfig, this);
        notificationMessageEntityDao = new NotificationMessageEntityDao(notificationMessageEntityDaoConfig, this);
        printTempListBeanDao = new PrintTempListBeanDao(printTempListBeanDaoConfig, this);
        ticketVerificationHistoryEntityDao = new TicketVerificationHistoryEntityDao(ticketVerificationHistoryEntityDaoConfig, this);
        draftBeanDao = new DraftBeanDao(draftBeanDaoConfig, this);

        // Maps each entity class to its DAO. The base session looks this up when given an entity,
        // so insert(draftBean) goes to draftBeanDao; an unregistered entity class has no DAO to
        // route to.
        registerDao(ActivityContentBean.class, activityContentBeanDao);
        registerDao(HdxTicketsInfoBean.class, hdxTicketsInfoBeanDao);
        registerDao(NotificationMessageEntity.class, notificationMessageEntityDao);
        registerDao(PrintTempListBean.class, printTempListBeanDao);
        registerDao(TicketVerificationHistoryEntity.class, ticketVerificationHistoryEntityDao);
        registerDao(DraftBean.class, draftBeanDao);
    }
    
    public void clear() {
        // Empties every cache. Objects already handed out stay with their callers, but the next
        // load of the same key reads the row again into a new object.
        activityContentBeanDaoConfig.clearIdentityScope();
        hdxTicketsInfoBeanDaoConfig.clearIdentityScope();
        notificationMessageEntityDaoConfig.clearIdentityScope();
        printTempListBeanDaoConfig.clearIdentityScope();
        ticketVerificationHistoryEntityDaoConfig.clearIdentityScope();
        draftBeanDaoConfig.clearIdentityScope();
    }

    public ActivityContentBeanDao getActivityContentBeanDao() {
        return activityContentBeanDao;
    }

    public HdxTicketsInfoBeanDao getHdxTicketsInfoBeanDao() {
        return hdxTicketsInfoBeanDao;
    }

    public NotificationMessageEntityDao getNotificationMessageEntityDao() {
        return notificationMessageEntityDao;
    }

    public PrintTempListBeanDao getPrintTempListBeanDao() {
        return printTempListBeanDao;
    }

    public TicketVerificationHistoryEntityDao getTicketVerificationHistoryEntityDao() {
        return ticketVerificationHistoryEntityDao;
    }

    public DraftBeanDao getDraftBeanDao() {
        return draftBeanDao;
    }

}
