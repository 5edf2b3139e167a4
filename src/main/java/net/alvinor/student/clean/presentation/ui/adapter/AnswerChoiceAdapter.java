/*
 * Builds one CheckBox per answer option of a single question and writes the user's picks back into
 * that question's bean as its answer string. On bind, each box's checked state comes from the
 * stored answer. Each click rebuilds the answer from the sibling boxes in the enclosing
 * UnPackGridView, then refreshes the parent adapter and fires the optional Callback.
 */
package net.alvinor.student.clean.presentation.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;

import net.alvinor.student.R;
import net.alvinor.student.clean.data.javabean.S_TopicBean;
import net.alvinor.student.clean.presentation.ui.widgets.UnPackGridView;

/**
 * 选择/填空题 每个题的 作答区域
 */
public class AnswerChoiceAdapter extends BaseAdapter {

   com.mcxtzhang.commonadapter.viewgroup.adapter.SingleAdapter parentAdapter;
   Context context;

   S_TopicBean.QListBeanX.QBean qBean;
   @Override public Object getItem(int i) {
      return getAnswerAt(i);
   }

   public AnswerChoiceAdapter(Context context,com.mcxtzhang.commonadapter.viewgroup.adapter.SingleAdapter parentAdapter, S_TopicBean.QListBeanX.QBean qBean) {
      this.parentAdapter = parentAdapter;
      this.context = context;
      this.qBean = qBean;

   }

   @Override public int getCount() {
      return qBean.getqAnswerList().size();
   }

   public String getAnswerAt(int i){
      return qBean.getqAnswerList().get(i);
   }

   @Override public long getItemId(int i) {
      return i;
   }

   /**
    * A new CheckBox is inflated on every call and the passed-in view is not reused, so the checked
    * state comes only from qBean's answer.
    */
   @Override public View getView(int i, View view, ViewGroup viewGroup) {
      final CheckBox checkBox = (CheckBox) LayoutInflater.from(context).inflate(R.layout.view_bottombar_abcd, null);
      checkBox.setText(getAnswerAt(i));
      if (!TextUtils.isEmpty(qBean.getAnswer())) {
         // Matching is by substring: with the answer "A,C", the boxes labelled A and C are checked
         // and B is not.
         checkBox.setChecked(qBean.getAnswer().contains(checkBox.getText().toString()));
      }
      // A CheckBox toggles its own checked state before its click listener runs, so isChecked()
      // below already reflects this click.
      checkBox.setOnClickListener(new View.OnClickListener() {
         @Override public void onClick(View view) {
            // Every box is cast from a direct child of an UnPackGridView, and the sibling loops
            // below depend on that layout.
            UnPackGridView unPackGridView = (UnPackGridView) checkBox.getParent();
            String currentChoose = checkBox.getText().toString();
            // Type 1 and the two opt-out labels take the exclusive branch below; any other type
            // lets several boxes stay checked together.
            if (qBean.getTkQtypeInner() != 1
                    && !"不会做".equals(currentChoose)
                    && !"没做".equals(currentChoose)) {
               //多选且点的不是“不会做”/“没做”
               //取消掉最后一项（不会做）的对勾
               ((CheckBox) unPackGridView.getChildAt(unPackGridView.getChildCount() - 1)).setChecked(false);
               //当前题目的答案 == 所有容器里 被选中的checkbox -> 遍历这个容器，拿到里头的所有选中的答案
               StringBuilder qCurrentAnswer = new StringBuilder();
               for (int j = 0; j < unPackGridView.getChildCount(); j++) {
                  CheckBox childAt = (CheckBox) unPackGridView.getChildAt(j);
                  if (childAt.isChecked()) {
                     qCurrentAnswer.append(childAt.getText().toString() + ",");
                  }
               }
               if (!TextUtils.isEmpty(qCurrentAnswer)) {
                  // Drops the trailing comma, so with boxes A and C checked the answer becomes
                  // "A,C".
                  String str = qCurrentAnswer.substring(0, qCurrentAnswer.length() - 1);
                  qBean.setAnswer(str);
               } else {
                  qBean.setAnswer("");
               }
            } else {//单选，或点的是“不会做”/“没做”
               if (!checkBox.isChecked()) {//如果选中，就是current,否则给个空串
                  qBean.setAnswer("");
               } else {
                  qBean.setAnswer(currentChoose);
               }
               for (int j = 0; j < unPackGridView.getChildCount(); j++) {
                  CheckBox childAt = (CheckBox) unPackGridView.getChildAt(j);
                  if(childAt!=checkBox){
                     childAt.setChecked(false);
                  }
               }
            }
            // The outer adapter is notified after qBean changes so the enclosing list rebinds from
            // the new answer.
            parentAdapter.notifyDatasetChanged();
            if (listener!=null) {
               listener.onChanged();
            }
         }
      });

      return checkBox;
   }

   public void setListener(Callback listener) {
      this.listener = listener;
   }

   /**
    * Optional; while it is null, clicks only update qBean and the parent adapter.
    */
   Callback listener;

   public interface Callback {
      void onChanged();
   }
}
