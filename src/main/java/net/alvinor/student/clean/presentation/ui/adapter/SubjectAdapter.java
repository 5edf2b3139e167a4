/*
 * Lists one row per subject with its error, homework and knowledge point counts, and shows the
 * iv_point marker when the homework count exceeds a baseline stored for that student, class and
 * subject. Each bind reads the stored WorkDaoBean through GreenDaoManager and writes a row back
 * with insertOrReplace. So setStudentId and setClassName must be called before the list binds, and
 * every rebind during scrolling also touches the database.
 */
package net.alvinor.student.clean.presentation.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import net.alvinor.base.util.StringUtil;
import net.alvinor.student.R;
import net.alvinor.student.clean.data.dao.GreenDaoManager;
import net.alvinor.student.clean.data.dao.WorkDaoBeanDao;
import net.alvinor.student.clean.data.javabean.SubjectBean;
import net.alvinor.student.clean.data.javabean.WorkDaoBean;
import net.alvinor.student.clean.presentation.ui.widgets.SubjectIconHelper;

public class SubjectAdapter extends BaseQuickAdapter<SubjectBean,BaseViewHolder> {

    /**
     * Together with the subject, studentId and className key the stored homework-count record.
     */
    private String studentId;
    private String className;
    /** 数据持久化框架 */
    private WorkDaoBeanDao workDaoBeanDao;

    public SubjectAdapter(@Nullable List<SubjectBean> data) {
        super(R.layout.item_subject, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, SubjectBean bean) {
        holder.setText(R.id.tv_name, StringUtil.getSubjects(bean.getSubject()))
                .setText(R.id.kemu_ques_count,String.valueOf(bean.getErrorQCount())) //错题
                .setText(R.id.tv_work,String.valueOf(bean.getWorkCount()))            //作业
                .setText(R.id.tv_knowledge,String.valueOf(bean.getKnpCount()));       //知识点
        // The new bean is keyed by student, class and subject. It replaces the stored row only
        // when the stored id is copied onto it below; otherwise insertOrReplace adds a new row.
        WorkDaoBean vrmWorkReportHomeBean = new WorkDaoBean();
        vrmWorkReportHomeBean.setStudenId(studentId);
        vrmWorkReportHomeBean.setClassName(className);
        vrmWorkReportHomeBean.setSubject(bean.getSubject());
        //数据持久化框架操作
        workDaoBeanDao = GreenDaoManager.getInstance().getNewSession().getWorkDaoBeanDao();
        //预防第一次
        WorkDaoBean persistBean = workDaoBeanDao.queryBuilder()
                .where(
                        WorkDaoBeanDao.Properties.StudenId.eq(studentId),
                WorkDaoBeanDao.Properties.ClassName.eq(className),
                WorkDaoBeanDao.Properties.Subject.eq(bean.getSubject())
        ).unique();
        // When no record exists yet, the baseline starts at 0, so any nonzero homework count shows
        // the marker.
        if (persistBean == null) {
            vrmWorkReportHomeBean.setOldNumber(0);
            vrmWorkReportHomeBean.setNowNumber(bean.getWorkCount());
            if (bean.getWorkCount() != 0) {
                holder.setVisible(R.id.iv_point,true);
            }else{
                holder.setVisible(R.id.iv_point,false);
            }
        } else {
            // oldNumber is carried over unchanged and only nowNumber follows the current count.
            // With a stored baseline of 2 and a count of 3, the marker shows and stays on every
            // bind while the baseline is not raised; this adapter never raises it.
            int oldNumber = persistBean.getOldNumber();
            vrmWorkReportHomeBean.setId(persistBean.getId());
            vrmWorkReportHomeBean.setNowNumber(bean.getWorkCount()); //设置现在数据
            vrmWorkReportHomeBean.setOldNumber(persistBean.getOldNumber());
            if (oldNumber < bean.getWorkCount()) {
                holder.setVisible(R.id.iv_point,true);
            }else{
                holder.setVisible(R.id.iv_point,false);
            }
        }
        //根据id判断然后覆盖或更新对象
        workDaoBeanDao.insertOrReplace(vrmWorkReportHomeBean);
        ImageView kemu_img = holder.getView(R.id.kemu_img);
        SubjectIconHelper.setSubjectIcon(kemu_img,1,bean.getSubject());
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public void setClassName(String className) {
        this.className = className;
    }
}
